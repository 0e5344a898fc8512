/*
 * Renders term text as a FreeMarker template over params, building a new configuration on each
 * call and wrapping every failure in IllegalStateException.
 */
package com.zenronix.uconcext.util;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

/**
 * 合同条款模板变量替换：用 map 中的值填充文本中的 ${字段名} 占位符
 */
public class TemplateHandler {
    public static String createDoc(String text, Map<String, Object> params) {
        Configuration configuration = new Configuration(Configuration.VERSION_2_3_31);
        // The computer format prints numbers without locale grouping, so 1234567 renders as
        // 1234567, not 1,234,567.
        configuration.setNumberFormat("computer");
        try {
            // Any FreeMarker syntax in text is honoured; a null text or a parse error is caught
            // below as well.
            Template template = new Template("contractTerm", new StringReader(text), configuration);
            StringWriter out = new StringWriter();
            template.process(params, out);
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException("合同条款变量替换失败：" + e.getMessage(), e);
        }
    }
}
