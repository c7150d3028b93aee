/*
 * Parses the raw result string from Alipay into a status and a result, and ignores the memo part.
 * Null or empty input leaves both values null.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay;

import android.text.TextUtils;

/**
 * 支付宝的支付结果：resultStatus={…};memo={…};result={…}
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Splitting on ';' turns "resultStatus={A};memo={B};result={C}" into three parts, giving A
        // and C. A value that contains ';' is cut at that point.
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus={")) {
                resultStatus = getValue(resultParam);
            } else if (resultParam.startsWith("result={")) {
                result = getValue(resultParam);
            }
        }
    }

    /** 花括号里的值 */
    private String getValue(String content) {
        // Takes the text between the first '{' and the last '}'. A part without a closing '}'
        // makes substring throw.
        return content.substring(content.indexOf("{") + 1, content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
