package com.ohaotian.plugin.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Stand-in for the plugin library's date helper. */
public class DateUtils {
    public static String dateToStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
