/*
 * Copies three string entries from a payment result map into read-only fields.
 */
package com.bridario.lib_common.java.ali;

import java.util.Map;

/**
 * The result map of an Alipay payV2 call; resultStatus "9000" means paid.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        // A key that is absent leaves its field null; the map itself is not kept.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // A missing value prints as null inside its braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
