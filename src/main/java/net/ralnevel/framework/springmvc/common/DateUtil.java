/*
 * Static helpers that read the clock, shift it, and convert between java.util.Date, java.time
 * local values, epoch-millisecond strings and text in the yyyy-MM-dd HH:mm:ss, yyyy-MM-dd and
 * HH:mm:ss patterns. Every conversion between Date and local values goes through the zone held in
 * ZONE_ID, so results follow the JVM default zone. Most methods catch every exception, print the
 * stack trace and return a fallback (null, empty string, 0 or false) instead of throwing. repair
 * chains StrUtil.appearNumber, match and dateTime(String) to turn loosely written text into a
 * Date, and weekend builds on firstDay, lastDay and isWeekend.
 */
package net.ralnevel.framework.springmvc.common;

import java.sql.Timestamp;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalField;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.ralnevel.framework.springmvc.model.YearMonthDay;

import org.apache.commons.lang3.StringUtils;

/**
 * 日期工具類
 */
public class DateUtil extends StringUtils {

    /**
     * 日期時間格式
     */
    private static final DateTimeFormatter FORMATTER_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 日期格式為yyyy-MM-dd
     */
    private static final DateTimeFormatter FORMATTER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * 日期格式為HH:mm:ss
     */
    private static final DateTimeFormatter FORMATTER_TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /**
     * 獲取系統默認時區
     */
    private static final ZoneId ZONE_ID = ZoneId.systemDefault();

    /**
     * 獲取當前日期時間
     *
     * @return 日期時間，例如：2021-2-5 19:40:58形式
     */
    public static Date now() {
        // The local clock reading is tied back to ZONE_ID to get an instant, and the resulting
        // Date keeps millisecond precision.
        LocalDateTime localDateTime = LocalDateTime.now();
        Instant instant = localDateTime.atZone(ZONE_ID).toInstant();
        return Date.from(instant);
    }

    /**
     * 獲取當前日期
     *
     * @return 當前日期，例如：2021-02-05形式
     */
    public static String date() {
        // LocalDate.toString always gives ISO yyyy-MM-dd with a zero-padded month and day, for
        // example 2021-02-05.
        return LocalDate.now().toString();
    }

    /**
     * 時間戳轉日期對象
     *
     * @return 日期對象
     */
    public static Date date(String timestamp) {
        try {
            // Null or empty input returns null; otherwise the text must be whole epoch
            // milliseconds such as "1612489258000", and anything Long.parseLong rejects is caught
            // and also yields null.
            if (!isNotEmpty(timestamp)) {
                return null;
            }
            Timestamp ts = new Timestamp(Long.parseLong(timestamp));
            return Date.from(ts.toInstant());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 獲取當前時間
     *
     * @return 當前時間，例如：19:40:58形式
     */
    public static String time() {
        LocalTime localTime = LocalTime.now();
        return FORMATTER_TIME.format(localTime);
    }

    /**
     * 獲取當前日期時間
     *
     * @return 當前日期時間，例如：2021-02-05 19:40:58形式
     */
    public static String dateTime() {
        LocalDateTime localDateTime = LocalDateTime.now();
        return FORMATTER_DATE_TIME.format(localDateTime);
    }

    /**
     * 格式化日期時間
     *
     * @param dateTime 日期時間
     * @return 如：2021-02-05 19:40:58
     */
    public static String dateTime(Date dateTime) {
        try {
            // A null dateTime throws here and is caught, so the method returns an empty string;
            // the instant is shown as wall-clock time in ZONE_ID.
            Instant instant = dateTime.toInstant();
            LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZONE_ID);
            return FORMATTER_DATE_TIME.format(localDateTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 字符串日期時間轉日期時間
     *
     * @param dateTime 長度(0-n)
     * @return 日期時間 字符串yyyy-MM-dd HH:mm:ss -> Date
     */
    public static Date dateTime(String dateTime) {
        try {
            // Null or empty gives null; the text must match yyyy-MM-dd HH:mm:ss with two-digit
            // fields, so "2021-02-05 19:40:58" parses while "2021-2-5 19:40:58" fails and also
            // gives null.
            if (!isNotEmpty(dateTime)) {
                return null;
            }
            LocalDateTime localDateTime = LocalDateTime.parse(dateTime, FORMATTER_DATE_TIME);
            Instant instant = localDateTime.atZone(ZONE_ID).toInstant();
            return Date.from(instant);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 根據minutes獲取當前日期時間+minutes分鐘
     *
     * @param minutes 分鐘
     * @return
     */
    public static Date dateTime(int minutes) {
        // Negative minutes move into the past; the shift is applied to local wall time before
        // converting through ZONE_ID.
        LocalDateTime localDateTime = LocalDateTime.now().plusMinutes(minutes);
        Instant instant = localDateTime.atZone(ZONE_ID).toInstant();
        return Date.from(instant);
    }

    /**
     * 獲取時間戳(毫秒)
     *
     * @return long
     */
    public static long timestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 獲取時間戳
     *
     * @return 時間戳如：1612489258000，和unix時間戳類似，但多了3位(毫秒)
     */
    public static long timestamp(String dateTime) {
        try {
            // Timestamp.valueOf expects yyyy-[m]m-[d]d hh:mm:ss with optional fractional seconds
            // and reads it in the JVM default zone; "2021-02-05 19:40:58" gives its epoch
            // milliseconds, while null or any other shape is caught and returns 0.
            Timestamp time = Timestamp.valueOf(dateTime);
            return time.getTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 時間戳轉字符串日期
     *
     * @param timestamp 1612489258000
     * @return 字符串日期，格式為yyyy-MM-dd HH:mm:ss
     */
    public static String timestampToStringDate(String timestamp) {
        try {
            // Null, empty and unparsable input all return an empty string; toLocalDateTime uses
            // the JVM default zone, so 1612489258000 is rendered as that zone's wall time.
            if (!isNotEmpty(timestamp)) {
                return "";
            }
            Timestamp ts = new Timestamp(Long.parseLong(timestamp));
            LocalDateTime localDateTime = ts.toLocalDateTime();
            return FORMATTER_DATE_TIME.format(localDateTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 記錄訪問時間
     *
     * @return String
     */
    public static String loggerTime() {
        // Timestamp.toString prints yyyy-mm-dd hh:mm:ss followed by a fractional-seconds part, so
        // unlike dateTime() this text carries sub-second digits.
        return String.valueOf(Timestamp.valueOf(LocalDateTime.now()));
    }

    /**
     * 獲取明天
     *
     * @return 日期形式如：2021-02-06
     */
    public static String tomorrow() {
        // Returns text, while yesterday returns a Date; plusDays rolls over month and year ends,
        // so 2021-12-31 gives 2022-01-01.
        LocalDate localDate = LocalDate.now().plusDays(1);
        return FORMATTER_DATE.format(localDate);
    }

    /**
     * 獲取昨天
     *
     * @return 日期形式如：2021-02-04
     */
    public static Date yesterday() {
        // Keeps the current time of day, so the Date is one local calendar day earlier, not
        // midnight.
        LocalDateTime localDateTime = LocalDateTime.now().minusDays(1);
        Instant instant = localDateTime.atZone(ZONE_ID).toInstant();
        return Date.from(instant);
    }

    /**
     * 修復不完整的日期時間 待優化
     *
     * @param dateTime 不完整的日期時間
     * @return 標準日期時間 yyyy-MM-dd HH:mm:ss -> Date
     */
    public static Date repair(String dateTime) {
        try {
            // Counts colons to judge how much of the time is present: none appends a zero time,
            // one (HH:mm) appends seconds, two or more leave the text as it is.
            if (StringUtils.isNotEmpty(dateTime)) {
                int frequency = StrUtil.appearNumber(dateTime, ":");
                switch (frequency) {
                    case 0 -> dateTime += " 00:00:00";
                    case 1 -> dateTime += ":00";
                }
            }
            // match pulls the first date-like run out of the text and dateTime(String) must then
            // parse it as yyyy-MM-dd HH:mm:ss; "2021-02-05 19:40" has one colon, becomes
            // "2021-02-05 19:40:00" and returns a Date. Null input skips the padding, match
            // returns an empty string and the result is null.
            return dateTime(match(dateTime));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 根據years 計算future 年份
     *
     * @param years 年數
     * @return String
     */
    public static String addYears(int years) {
        // plusYears clamps a day that does not exist, so one year after 2024-02-29 is 2025-02-28;
        // the result is ISO yyyy-MM-dd text.
        LocalDate localDate = LocalDate.now();
        LocalDate futureDateTime = localDate.plusYears(years);
        return futureDateTime.toString();
    }

    /**
     * 根據days 計算future 天數
     *
     * @param days 天數
     * @return
     */
    public static String addDays(int days) {
        // Negative days count backwards; the result is ISO yyyy-MM-dd text such as 2021-02-05.
        LocalDate localDate = LocalDate.now();
        LocalDate futureDateTime = localDate.plusDays(days);
        return futureDateTime.toString();
    }

    /**
     * 根據days 計算future 天數
     *
     * @param date 日期
     * @param days 天數
     * @return
     */
    public static Date addDays(Date date, int days) {
        try {
            // The shift is done on local wall time in ZONE_ID, so the clock time is kept even when
            // a daylight-saving change makes a day longer or shorter than 24 hours; a null date is
            // caught and gives null.
            Instant instant = date.toInstant();
            LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZONE_ID);
            LocalDateTime futureDateTime = localDateTime.plusDays(days);
            instant = futureDateTime.atZone(ZONE_ID).toInstant();
            return Date.from(instant);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 根據Hours 計算future times 的時間差
     *
     * @param hours 小時
     * @return Date
     */
    public static Date addHours(int hours) {
        LocalDateTime localDateTime = LocalDateTime.now();
        LocalDateTime futureDateTime = localDateTime.plusHours(hours);
        Instant instant = futureDateTime.atZone(ZONE_ID).toInstant();
        return Date.from(instant);
    }

    /**
     * 根據hours 計算future
     *
     * @param date  日期
     * @param hours 小時
     * @return Date
     */
    public static Date addHours(Date date, int hours) {
        try {
            // A null date is caught and yields null; hours are added to the local wall time before
            // converting back through ZONE_ID.
            Instant instant = date.toInstant();
            LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZONE_ID);
            LocalDateTime futureDateTime = localDateTime.plusHours(hours);
            instant = futureDateTime.atZone(ZONE_ID).toInstant();
            return Date.from(instant);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 計算現在時間是否在起止日期範圍內
     *
     * @return
     */
    public static boolean effective(String startDate, String endDate) {
        try {
            // Both bounds are inclusive and compared by calendar date only: with start 2021-02-01
            // and end 2021-02-05, today 2021-02-05 gives true and 2021-02-06 gives false. The
            // texts must be ISO yyyy-MM-dd; null or any other format is caught and returns false.
            LocalDate now = LocalDate.now();
            LocalDate startLocalDate = LocalDate.parse(startDate);
            LocalDate endLocalDate = LocalDate.parse(endDate);
            boolean start = false;
            boolean end = false;
            if (now.equals(startLocalDate)) {
                start = true;
            } else if (now.isAfter(startLocalDate)) {
                start = true;
            }

            if (now.equals(endLocalDate)) {
                end = true;
            } else if (now.isBefore(endLocalDate)) {
                end = true;
            }
            if (start && end) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * 根據開始時間和結束時間返回時間差
     *
     * @param start
     * @param end
     * @return
     */
    public static long differentDays(Date start, Date end) {
        try {
            // Both ends become local wall time in ZONE_ID before Duration.between, and toDays
            // truncates toward zero, so 36 hours apart gives 1 and an end before the start gives a
            // negative count; a null argument returns 0.
            LocalDateTime ldtStart = LocalDateTime.ofInstant(start.toInstant(), ZONE_ID);
            LocalDateTime ldtEnd = LocalDateTime.ofInstant(end.toInstant(), ZONE_ID);
            Duration duration = Duration.between(ldtStart, ldtEnd);
            return duration.toDays();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 根據開始時間和結束時間返回時間差(分鐘)
     *
     * @param start
     * @param end
     * @return
     */
    public static long defferentMinutes(Date start, Date end) {
        try {
            // Same conversion as differentDays; toMinutes truncates, so 90 seconds apart gives 1.
            LocalDateTime ldtStart = LocalDateTime.ofInstant(start.toInstant(), ZONE_ID);
            LocalDateTime ldtEnd = LocalDateTime.ofInstant(end.toInstant(), ZONE_ID);
            Duration duration = Duration.between(ldtStart, ldtEnd);
            return duration.toMinutes();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 計算時間差 start<end 返回正值 否則負值
     *
     * @param start
     * @param end
     * @return
     */
    public static long differentMillis(Date start, Date end) {
        try {
            // Negative when end is before start; a null argument yields 0, the same value as two
            // equal times.
            LocalDateTime ldtStart = LocalDateTime.ofInstant(start.toInstant(), ZONE_ID);
            LocalDateTime ldtEnd = LocalDateTime.ofInstant(end.toInstant(), ZONE_ID);
            Duration duration = Duration.between(ldtStart, ldtEnd);
            return duration.toMillis();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 計算時間差 納秒
     *
     * @param start 開始時間
     * @param end   過期時間
     * @return long
     */
    public static long differentNanos(Date start, Date end) {
        try {
            LocalDateTime startDateTime = LocalDateTime.ofInstant(start.toInstant(), ZONE_ID);
            LocalDateTime endDateTime = LocalDateTime.ofInstant(end.toInstant(), ZONE_ID);
            Duration duration = Duration.between(startDateTime, endDateTime);
            // Date holds milliseconds, so the result is always a multiple of 1,000,000; toNanos
            // throws ArithmeticException when the gap exceeds the long range of nanoseconds, which
            // is caught and returns 0.
            return duration.toNanos();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 獲取一周前的時間,格式為yyyy-MM-dd HH:mm:ss
     * 如當前0209 10:18 獲取到0202 10:18
     *
     * @return
     */
    public static String inAweek() {
        // Seven calendar days back at the same clock time, returned as text rather than a Date.
        LocalDateTime localDateTime = LocalDateTime.now().minusDays(7);
        return FORMATTER_DATE_TIME.format(localDateTime);
    }

    /**
     * 返回第一天
     *
     * @param year
     * @return 第一天
     */
    public static Date firstDay(int year) {
        // Midnight at the start of January 1 in ZONE_ID; a year outside LocalDateTime's range
        // makes LocalDateTime.of throw, and nothing here catches it.
        LocalDateTime localDateTime = LocalDateTime.of(year, 1, 1, 0, 0, 0, 0);
        Instant instant = localDateTime.atZone(ZONE_ID).toInstant();
        return Date.from(instant);
    }

    /**
     * 返回最後一天
     *
     * @param year
     * @return 最後一天
     */
    public static Date lastDay(int year) {
        // Midnight at the start of December 31, not the end of that day, so a span from firstDay
        // to lastDay covers only the first instant of the last day.
        LocalDateTime localDateTime = LocalDateTime.of(year, 12, 31, 0, 0, 0, 0);
        Instant instant = localDateTime.atZone(ZONE_ID).toInstant();
        return Date.from(instant);
    }

    /**
     * 是否是周末(周六和周天)
     *
     * @param date 日期
     * @return boolean
     */
    public static boolean isWeekend(Date date) {
        try {
            // The weekday is taken in ZONE_ID; a null date is caught and reported as not a
            // weekend.
            LocalDate localDate = date.toInstant().atZone(ZONE_ID).toLocalDate();
            DayOfWeek dayOfWeek = localDate.getDayOfWeek();
            if (dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 獲取指定年的所有周末
     *
     * @param year 年
     * @return List<YearMonthDay>
     */
    public static List<YearMonthDay> weekend(int year) {
        List<YearMonthDay> result = new ArrayList<>();
        try {
            Date startDate = firstDay(year);
            Date endDate = lastDay(year);
            // Both bounds come back as calendar dates in ZONE_ID, so start is January 1 and end is
            // December 31 of the year.
            LocalDate start = startDate.toInstant().atZone(ZONE_ID).toLocalDate();
            LocalDate end = endDate.toInstant().atZone(ZONE_ID).toLocalDate();
            LocalDate tmp = start;
            boolean flag = true;
            // The end check happens before stepping, so December 31 is examined too; a 365-day
            // year runs 365 iterations and each Saturday and Sunday is added in date order.
            do {
                // Each day is turned back into a Date at local midnight so that isWeekend can be
                // reused.
                Date date = Date.from(tmp.atStartOfDay().atZone(ZONE_ID).toInstant());
                if (isWeekend(date)) {
                    result.add(new YearMonthDay(tmp.getYear(), tmp.getMonthValue(), tmp.getDayOfMonth()));
                }
                if (tmp.isEqual(end)) {
                    flag = false;
                }
                tmp = tmp.plusDays(1);
            } while (flag);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 獲取起始日期 yyyy-MM-dd 00:00:00
     *
     * @param date yyyy-MM-dd 00:00:00
     * @return str
     */
    public static String startTime(String date) {
        // Plain concatenation with no check on date, so the caller must pass yyyy-MM-dd for the
        // result to parse with dateTime(String).
        return date + " 00:00:00";
    }

    /**
     * 獲取結束日期  yyyy-MM-dd 23:59:59
     *
     * @param date yyyy-MM-dd 23:59:59
     * @return str
     */
    public static String endTime(String date) {
        // Same concatenation rule as startTime, with the last whole second of the day.
        return date + " 23:59:59";
    }

    /**
     * <p>獲取當天過期時間</p>
     * <p>次日5點</p>
     *
     * @return <p>返回過期時間 - 分鐘</p>
     */
    public static int expiry() {
        try {
            // The target is always tomorrow at 05:00, even when today's 05:00 is still ahead: at
            // 23:00 the result is 360 minutes and at 01:00 it is 1680. The long difference is cast
            // to int, and 1440 is returned only if an exception is caught.
            LocalDate localDate = LocalDate.now().plusDays(1);
            LocalTime localTime = LocalTime.of(5, 0, 0);
            LocalDateTime localDateTime = LocalDateTime.of(localDate, localTime);
            Date end = Date.from(localDateTime.atZone(ZONE_ID).toInstant());
            return (int) DateUtil.defferentMinutes(DateUtil.now(), end);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 1440;
    }

    /**
     * 返回標準的日期時間 yyyy-MM-dd HH:mm:ss
     *
     * @param date
     * @return 日期
     */
    public static String match(String date) {
        // Group 1 wraps the whole pattern: a date with -, /, 年 or . separators and an optional 日
        // or 号, then an optional time using 点, 时, 分, 秒 or colons and an optional AM or PM, matched
        // case-insensitively by the overload below.
        String regex = "(\\d{1,4}[-|\\/|年|\\.]\\d{1,2}[-|\\/|月|\\.]\\d{1,2}([日|号])?(\\s)*(\\d{1,2}([点|时])?((:)?\\d{1,2}(分)?((:)?\\d{1,2}(秒)?)?)?)?(\\s)*(PM|AM)?)";
        return match(date, regex);
    }

    /**
     * 根據給定的正則表達式 返回滿足該正則表達式的數據 默認匹配位置:1
     *
     * @param dateTime 日期
     * @param regex    標準正則表達式
     * @return 日期時間
     */
    public static String match(String dateTime, String regex) {
        List<String> matches;
        if (!isNotEmpty(dateTime) || !isNotEmpty(regex)) {
            return "";
        }
        try {
            // Slashes become dashes before matching, so "2021/02/05" comes back as "2021-02-05".
            dateTime = dateTime.replace("/", "-");
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(dateTime);
            // Only the first match is used and only group 1 is returned; a pattern with no groups
            // gives an empty string, and a null group 1 throws in trim below, is caught and also
            // gives an empty string.
            if (matcher.find() && matcher.groupCount() >= 1) {
                matches = new ArrayList<>();
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    matches.add(matcher.group(i));
                }
            } else {
                matches = Collections.emptyList();
            }
            if (matches.size() <= 0) {
                return "";
            } else {
                // Trimming plus one pass of replacing double spaces turns "2021-02-05  19:40" into
                // "2021-02-05 19:40".
                return matches.get(0).trim().replace("  ", " ");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 獲取當前年
     *
     * @return int
     */
    public static int getNowYear() {
        LocalDate localDate = LocalDate.now();
        return localDate.getYear();
    }

    /**
     * 獲取當前月
     *
     * @return int
     */
    public static int getNowMonth() {
        LocalDate localDate = LocalDate.now();
        return localDate.getMonthValue();
    }

    /**
     * 獲取當年的第一天
     *
     * @return Date
     */
    public static Date getBeginDayOfYear() {
        LocalDate localDate = LocalDate.of(LocalDate.now().getYear(), 1, 1);
        LocalTime localTime = LocalTime.of(0, 0, 0);
        LocalDateTime localDateTime = LocalDateTime.of(localDate, localTime);
        return Date.from(localDateTime.atZone(ZONE_ID).toInstant());
    }

    /**
     * 獲取當月的第一天
     *
     * @return Date
     */
    public static Date getBeginDayOfMonth() {
        LocalDate localDate = LocalDate.now();
        // Keeps the current year and month and sets day 1 at 00:00 in ZONE_ID.
        localDate = LocalDate.of(localDate.getYear(), localDate.getMonthValue(), 1);
        LocalTime localTime = LocalTime.of(0, 0, 0);
        LocalDateTime localDateTime = LocalDateTime.of(localDate, localTime);
        return Date.from(localDateTime.atZone(ZONE_ID).toInstant());
    }

    /**
     * 獲取本周第一天(周一)
     *
     * @return Date
     */
    public static Date getBeginDayOfWeek() {
        LocalDateTime localDate = LocalDateTime.now();
        // WeekFields for Locale.FRANCE start weeks on Monday, so with(dayOfWeek, 1) moves to this
        // week's Monday; the current time of day is kept, so the result is not midnight.
        WeekFields weekFields = WeekFields.of(Locale.FRANCE);
        TemporalField dayOfWeek = weekFields.dayOfWeek();
        return Date.from(localDate.with(dayOfWeek, 1).atZone(ZONE_ID).toInstant());
    }

    /**
     * 獲取指定日期的0點時間
     *
     * @param date 日期
     * @return Timestamp
     */
    public static Timestamp getDayStartTime(Date date) {
        // The calendar date is taken in ZONE_ID and Timestamp.valueOf reads the midnight value in
        // the JVM default zone; nothing is caught, so a null date throws.
        LocalDate localDate = date.toInstant().atZone(ZONE_ID).toLocalDate();
        LocalTime localTime = LocalTime.of(0, 0, 0);
        LocalDateTime localDateTime = LocalDateTime.of(localDate, localTime);
        return Timestamp.valueOf(localDateTime);
    }

    /**
     * 返回當天0點的日期
     *
     * @return Date
     */
    public static Date getDayBegin() {
        // Today's midnight in ZONE_ID as a Date, whereas getDayStartTime returns a Timestamp for a
        // given date.
        LocalTime localTime = LocalTime.of(0, 0, 0);
        LocalDateTime localDateTime = LocalDateTime.of(LocalDate.now(), localTime);
        return Date.from(localDateTime.atZone(ZONE_ID).toInstant());
    }

}
