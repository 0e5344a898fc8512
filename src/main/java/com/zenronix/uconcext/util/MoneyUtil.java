/*
 * Reads the fen count as a scale-2 unscaled value, so 12345 becomes 123.45.
 */
package com.zenronix.uconcext.util;

import java.math.BigDecimal;

/**
 * 金额转换：分（Long）转元（BigDecimal）
 */
public class MoneyUtil {
    public static BigDecimal Long2BigDecimal(Long fen) {
        return BigDecimal.valueOf(fen, 2);
    }
}
