/*
 * Wraps a raw result map and copies two of its entries into fields when constructed.
 */
package com.pl.happydate.other.pay;

import java.util.Map;

/**
 * Result of an Alipay payment as a map holding resultStatus and result; "9000" means paid.
 */
public class PayResult {
    private Map<String, String> rawResult;
    private String resultStatus;
    private String result;

    /**
     * rawResult must not be null, because parseResult reads from it immediately.
     */
    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parseResult();
    }

    /**
     * If a key is missing from the map, its field is left null. Calling this again re-reads the
     * same map.
     */
    public void parseResult() {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
