/*
 * Checks StrUtil's regex extraction, URL and entity clean-up, counting, line joining and
 * membership tests by their results on small inputs.
 */
package net.ralnevel.framework.springmvc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StrUtilTest {

    @Test
    void pullsTextOutWithRegexAndCleansIt() {
        assertEquals("42", StrUtil.match("<b>&nbsp;42\u3000</b>", "<b>(.*?)</b>"));
        // A ",n" suffix on the pattern picks group n: group 1 is the tag letter and group 2 the
        // content a.
        assertEquals("a", StrUtil.match("<i>a</i><b>b</b>", "<(\\w)>(\\w)</\\1>,2"));
        assertEquals("", StrUtil.match("<b>42</b>", "<b>(.*?)</b>,2"));
        assertEquals("2", StrUtil.match("a=1, b=2", "a=\\d, b=(\\d)", 1));
        assertEquals("", StrUtil.match("a=1, b=2", "b=(\\d)", 2));
        // Group index 0 gives an empty string, not the whole match.
        assertEquals("", StrUtil.match("a=1, b=2", "b=(\\d)", 0));

        assertEquals("//www.site.example/a", StrUtil.unifyUrl("https://www.site.example/a"));
        assertEquals("", StrUtil.unifyUrl("www.site.example/a"));
        assertEquals(2, StrUtil.appearNumber("2021-02-05 19:40:58", ":"));
        assertEquals(0, StrUtil.appearNumber("a(b", "("));
        assertEquals("<b>ab</b>", StrUtil.removeUnicode("<b>a&#65;b</b>"));
        // Lines are trimmed, blank ones are dropped and the rest are joined with commas.
        assertEquals("a,b", StrUtil.readLine("a\n\n b \n"));
    }

    @Test
    void findsMembershipInArrayOrList() {
        assertTrue(StrUtil.inArray(new String[] { "a", "b" }, "b"));
        assertFalse(StrUtil.inArray(new String[] { "a", "b" }, "c"));
        assertTrue(StrUtil.inList(List.of("a", "b"), "a"));
        assertFalse(StrUtil.inList(List.of("a", "b"), "B"));
    }
}
