/*
 * Carries an update response's numeric error code and its result object; only the code has
 * accessors, and toString prints both fields in UpdateUser{ERRORCODE=…, RESULT=…} form.
 */
package com.fenberex.app.fm.bean.update;

import java.io.Serializable;

public class UpdateUser implements Serializable {
    private int ERRORCODE;
    private Updateinfo RESULT;

    public int getERRORCODE() {
        return this.ERRORCODE;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }


	@Override
	public String toString() {
		return "UpdateUser{" +
				"ERRORCODE=" + ERRORCODE +
				", RESULT=" + RESULT +
				'}';
	}
}
