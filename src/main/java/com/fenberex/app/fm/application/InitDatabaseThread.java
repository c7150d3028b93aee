/*
 * Runs ApplicationController.initDatabase on a separate thread, so opening and seeding the local
 * database does not block onCreate.
 */
package com.fenberex.app.fm.application;

class InitDatabaseThread extends Thread {
    final ApplicationController controller;

    InitDatabaseThread(ApplicationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.initDatabase();
    }
}
