/*
 * Spells a money amount in Chinese financial numerals. upper rounds the amount to fen, then splits
 * it into whole yuan and the jiao and fen digits. It passes the yuan digits to integerPart, which
 * walks them from the most significant end, adds a place unit to each nonzero digit, and adds a
 * group marker every four places.
 */
package com.zenronix.uconcext.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额转中文大写，如 1234.56 转为 壹仟贰佰叁拾肆元伍角陆分
 */
public class MoneyConvertor {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿", "万亿"};

    public static String upper(BigDecimal amount) {
        // HALF_UP to two places, so 1.005 becomes 1.01; a null amount fails here.
        BigDecimal value = amount.setScale(2, RoundingMode.HALF_UP);
        // longValueExact throws ArithmeticException when the fen count does not fit in a long.
        long fen = value.abs().movePointRight(2).longValueExact();
        long yuan = fen / 100;
        // Example: 12.05 gives fen 1205, yuan 12, jiao 0 and cent 5.
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        // The sign is read after rounding, so -0.004 rounds to zero and gets no 负.
        StringBuilder sb = new StringBuilder(value.signum() < 0 ? "负" : "");
        if (yuan > 0) {
            sb.append(integerPart(Long.toString(yuan))).append("元");
        }
        if (jiao == 0 && cent == 0) {
            return yuan == 0 ? sb.append("零元整").toString() : sb.append("整").toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append("零");
        }
        if (cent > 0) {
            sb.append(DIGITS[cent]).append("分");
        }
        return sb.toString();
    }

    private static String integerPart(String digits) {
        StringBuilder sb = new StringBuilder();
        // zero records skipped zeros, so a run of them becomes one 零 written before the next
        // nonzero digit; trailing zeros write nothing.
        boolean zero = false;
        boolean groupHasDigit = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int position = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
            } else {
                if (zero) {
                    sb.append("零");
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[position % 4]);
                groupHasDigit = true;
            }
            // Group marker only if that group had a digit: 100000000 gives 壹亿 without 万. GROUPS
            // stops at index 3, covering 16 digits.
            if (position % 4 == 0 && position > 0 && groupHasDigit) {
                sb.append(GROUPS[position / 4]);
                groupHasDigit = false;
            }
        }
        return sb.toString();
    }
}
