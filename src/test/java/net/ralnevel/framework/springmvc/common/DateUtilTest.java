/*
 * Exercises DateUtil against the system clock and the default time zone. Clock readings are
 * bracketed between two System.currentTimeMillis calls, and fixed instants are built with the at
 * helper, so expected values match DateUtil's local-time parsing and formatting. Each test covers
 * one group of methods and checks both the normal result and the fallback on bad or null input:
 * null for Date results, an empty string for text and 0 for numbers.
 */
package net.ralnevel.framework.springmvc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import net.ralnevel.framework.springmvc.model.YearMonthDay;

import org.junit.jupiter.api.Test;

class DateUtilTest {

    /**
     * Every fixture and expectation uses this zone, so the tests do not depend on which zone the
     * machine is set to.
     */
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private static Date at(int year, int month, int day, int hour, int minute, int second) {
        return Date.from(LocalDateTime.of(year, month, day, hour, minute, second).atZone(ZONE).toInstant());
    }

    private static LocalDate localDate(Date date) {
        return date.toInstant().atZone(ZONE).toLocalDate();
    }

    /**
     * The bounds are inclusive, so a call that lands in the same millisecond as a bracket reading
     * still passes.
     */
    private static void assertWithin(long from, long to, Date date) {
        assertTrue(from <= date.getTime() && date.getTime() <= to, date + " outside bounds");
    }

    @Test
    void readsTheClock() {
        long before = System.currentTimeMillis();
        Date now = DateUtil.now();
        long timestamp = DateUtil.timestamp();
        long after = System.currentTimeMillis();
        assertWithin(before, after, now);
        assertTrue(before <= timestamp && timestamp <= after);
        assertTrue(DateUtil.date().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(DateUtil.time().matches("\\d{2}:\\d{2}:\\d{2}"));
        assertTrue(DateUtil.dateTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // Unlike dateTime, the logger form carries a fractional-seconds part after a dot.
        assertTrue(DateUtil.loggerTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d+"));
        assertEquals(LocalDate.now().getYear(), DateUtil.getNowYear());
        assertEquals(LocalDate.now().getMonthValue(), DateUtil.getNowMonth());
    }

    @Test
    void formatsAndParsesDateTimeTextAndEpochMillis() {
        Date date = at(2021, 2, 5, 19, 40, 58);
        String millis = String.valueOf(date.getTime());
        assertEquals(date, DateUtil.dateTime("2021-02-05 19:40:58"));
        assertEquals("2021-02-05 19:40:58", DateUtil.dateTime(date));
        assertEquals(date.getTime(), DateUtil.timestamp("2021-02-05 19:40:58"));
        assertEquals(date, DateUtil.date(millis));
        assertEquals("2021-02-05 19:40:58", DateUtil.timestampToStringDate(millis));

        // Parsing is strict: an unpadded month and day give null, not a lenient date.
        assertNull(DateUtil.dateTime("2021-2-5 19:40:58"));
        assertEquals("", DateUtil.dateTime((Date) null));
        // The trailing L makes the text non-numeric, so no Date comes back.
        assertNull(DateUtil.date("1612489258000L"));
        assertEquals(0, DateUtil.timestamp("2021/02/05"));
        assertEquals("", DateUtil.timestampToStringDate(""));
    }

    @Test
    void shiftsDates() {
        long before = System.currentTimeMillis();
        Date later = DateUtil.dateTime(30);
        Date hourLater = DateUtil.addHours(1);
        long after = System.currentTimeMillis();
        // dateTime(int) adds minutes, so 30 * 60_000 ms is shifted onto both bracket readings.
        assertWithin(before + 30 * 60_000L, after + 30 * 60_000L, later);
        assertWithin(before + 3_600_000L, after + 3_600_000L, hourLater);

        LocalDate today = LocalDate.now();
        assertEquals(today.plusDays(1).toString(), DateUtil.tomorrow());
        assertEquals(today.minusDays(1), localDate(DateUtil.yesterday()));
        assertEquals(today.plusYears(2).toString(), DateUtil.addYears(2));
        assertEquals(today.minusDays(3).toString(), DateUtil.addDays(-3));
        // inAweek gives date and time text for seven days ago, so only the date prefix and the
        // space after it are fixed.
        assertTrue(DateUtil.inAweek().startsWith(today.minusDays(7) + " "));

        Date date = at(2021, 2, 5, 19, 40, 58);
        // 2021 is not a leap year, so February 5 plus 24 days passes February 28 and lands on
        // March 1 at the same clock time.
        assertEquals(at(2021, 3, 1, 19, 40, 58), DateUtil.addDays(date, 24));
        // 19:40 plus five hours crosses midnight into February 6 at 00:40.
        assertEquals(at(2021, 2, 6, 0, 40, 58), DateUtil.addHours(date, 5));
        assertNull(DateUtil.addDays(null, 1));
        assertNull(DateUtil.addHours(null, 1));
    }

    @Test
    void repairsLooseDateText() {
        // A date alone gives midnight, and a time without seconds gets 0 seconds.
        assertEquals(at(2021, 2, 5, 0, 0, 0), DateUtil.repair("2021-02-05"));
        assertEquals(at(2021, 2, 5, 19, 40, 0), DateUtil.repair("2021-02-05 19:40"));
        // Leading words, slashes and a trailing space are tolerated, and seconds are kept when
        // present.
        assertEquals(at(2021, 2, 5, 19, 40, 58), DateUtil.repair("发布于 2021/02/05 19:40:58 "));
        assertNull(DateUtil.repair("no date here"));
        assertNull(DateUtil.repair(null));

        // match normalises the date text it finds: slashes become dashes and the double space
        // shrinks to one.
        assertEquals("2021-02-05 19:40", DateUtil.match("发布于 2021/02/05  19:40 "));
        // With an explicit pattern the first group comes back, here the year; a pattern with no
        // group yields an empty string.
        assertEquals("2021", DateUtil.match("2021-02-05", "(\\d{4})-(\\d{2})"));
        assertEquals("", DateUtil.match("2021-02-05", "\\d{4}"));
    }

    @Test
    void checksTodayInValidityWindow() {
        LocalDate today = LocalDate.now();
        // Both bounds are inclusive, so a window of today alone still counts as effective.
        assertTrue(DateUtil.effective(today.toString(), today.toString()));
        assertTrue(DateUtil.effective(today.minusDays(1).toString(), today.plusDays(1).toString()));
        assertFalse(DateUtil.effective(today.plusDays(1).toString(), today.plusDays(2).toString()));
        assertFalse(DateUtil.effective(today.minusDays(2).toString(), today.minusDays(1).toString()));
        // A bound in slash form is not read, and the check answers false.
        assertFalse(DateUtil.effective("2021/02/01", today.toString()));
    }

    @Test
    void measuresGapsBetweenDates() {
        Date start = at(2021, 2, 5, 0, 0, 0);
        Date end = at(2021, 2, 6, 12, 1, 30);
        // The fixtures are 36 h 1 min 30 s apart: 2161 minutes, 129,690 s, or 129,690,000 ms.
        long millis = ((36 * 60 + 1) * 60 + 30) * 1000L;
        // Only whole days count, so 36 hours gives 1, and swapping the arguments flips the sign.
        assertEquals(1, DateUtil.differentDays(start, end));
        assertEquals(-1, DateUtil.differentDays(end, start));
        assertEquals(36 * 60 + 1, DateUtil.defferentMinutes(start, end));
        assertEquals(millis, DateUtil.differentMillis(start, end));
        assertEquals(millis * 1_000_000L, DateUtil.differentNanos(start, end));
        // A null argument gives 0 rather than an exception.
        assertEquals(0, DateUtil.differentMillis(null, end));
    }

    @Test
    void listsWeekendsOfAYear() {
        // 2022 starts and ends on a Saturday: 53 Saturdays and 52 Sundays.
        List<YearMonthDay> weekends = DateUtil.weekend(2022);
        assertEquals(105, weekends.size());
        YearMonthDay first = weekends.get(0);
        YearMonthDay last = weekends.get(weekends.size() - 1);
        assertEquals(LocalDate.of(2022, 1, 1), LocalDate.of(first.getYear(), first.getMonth(), first.getDay()));
        assertEquals(LocalDate.of(2022, 12, 31), LocalDate.of(last.getYear(), last.getMonth(), last.getDay()));

        assertEquals(at(2022, 1, 1, 0, 0, 0), DateUtil.firstDay(2022));
        assertEquals(at(2022, 12, 31, 0, 0, 0), DateUtil.lastDay(2022));
        // February 7, 2021 was a Sunday and February 5 a Friday; the time of day does not matter.
        assertTrue(DateUtil.isWeekend(at(2021, 2, 7, 23, 0, 0)));
        assertFalse(DateUtil.isWeekend(at(2021, 2, 5, 19, 40, 58)));
        assertFalse(DateUtil.isWeekend(null));
    }

    @Test
    void givesDayAndPeriodBoundsAndCacheExpiry() {
        assertEquals("2021-02-05 00:00:00", DateUtil.startTime("2021-02-05"));
        assertEquals("2021-02-05 23:59:59", DateUtil.endTime("2021-02-05"));
        // The day start comes back as a java.sql.Timestamp at local midnight, compared with
        // Timestamp.valueOf in the same zone.
        assertEquals(Timestamp.valueOf("2021-02-05 00:00:00"), DateUtil.getDayStartTime(at(2021, 2, 5, 19, 40, 58)));

        LocalDate today = LocalDate.now();
        assertEquals(at(today.getYear(), 1, 1, 0, 0, 0), DateUtil.getBeginDayOfYear());
        assertEquals(at(today.getYear(), today.getMonthValue(), 1, 0, 0, 0), DateUtil.getBeginDayOfMonth());
        // Weeks begin on Monday.
        assertEquals(today.with(DayOfWeek.MONDAY), localDate(DateUtil.getBeginDayOfWeek()));
        assertEquals(at(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), 0, 0, 0), DateUtil.getDayBegin());

        // expiry counts minutes from now until 05:00 tomorrow; the one-minute tolerance covers a
        // minute boundary passing between the two readings.
        long expected = Duration.between(LocalDateTime.now(), today.plusDays(1).atTime(5, 0)).toMinutes();
        assertTrue(Math.abs(expected - DateUtil.expiry()) <= 1);
    }
}
