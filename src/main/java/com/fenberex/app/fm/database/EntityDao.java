/*
 * Marker interface that makes each DAO a FinalDb DbUpdateListener, so a DAO can be handed to
 * FinalDb as its upgrade callback.
 */
package com.fenberex.app.fm.database;

import net.tsz.afinal.FinalDb.DbUpdateListener;

public interface EntityDao<T> extends DbUpdateListener {
}
