/*
 * Declares a package-private class with no fields or methods.
 */
package com.fenberex.app.fm.utils.tools.dialog;

class EmptyDialogStub{

}
