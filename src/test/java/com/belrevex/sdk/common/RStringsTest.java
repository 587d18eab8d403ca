/*
 * Tests how RStrings picks its text table. init follows the default locale, and init with a
 * language code lays that table over the current one. setINString registers a table for a country,
 * which init then uses. Each test sets the default locale first, since that setting is JVM-wide
 * and persists between tests.
 */
package com.belrevex.sdk.common;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RStringsTest {

    private static final String ZH_NETWORK_ERROR = "网络异常，请确认网络连接正常后再试！";

    private static void initUnder(Locale locale) {
        // Must come before init, which reads the default locale.
        Locale.setDefault(locale);
        RStrings.init();
    }

    @Test
    public void getGivesStoredTextOrTheNullForm() {
        initUnder(Locale.CHINA);
        assertEquals("设置", RStrings.get(RStrings.Key_Setting));
        // An unknown key is expected to give the key followed by =null.
        assertEquals("Key_Unknown=null", RStrings.get("Key_Unknown"));
    }

    @Test
    public void initFollowsTheDefaultLocale() {
        initUnder(Locale.TAIWAN);
        assertEquals("設置", RStrings.get(RStrings.Key_Setting));
        assertEquals(ZH_NETWORK_ERROR, RStrings.get(RStrings.Key_Network_Error));

        initUnder(new Locale("en"));
        assertEquals("Setting", RStrings.get(RStrings.Key_Setting));
        // The English table lacks this key, so the text from the table underneath is expected to
        // show through.
        assertEquals("提示", RStrings.get(RStrings.Key_REMIND));

        initUnder(Locale.US);
        assertEquals("Setting", RStrings.get(RStrings.Key_Setting));
    }

    @Test
    public void initLanguageLaysItsTableOverTheCurrentMap() {
        initUnder(Locale.TAIWAN);
        RStrings.init("en");
        assertEquals("Setting", RStrings.get(RStrings.Key_Setting));
        assertEquals("提示", RStrings.get(RStrings.Key_REMIND));

        // After a valid zh-tw, the upper-case EN and null are expected to leave the traditional
        // table in place.
        RStrings.init("zh-tw");
        RStrings.init("EN");
        RStrings.init(null);
        assertEquals("設置", RStrings.get(RStrings.Key_Setting));
    }

    @Test
    public void setINStringTakesPrecedenceForItsCountry() {
        initUnder(Locale.GERMANY);
        assertEquals("设置", RStrings.get(RStrings.Key_Setting));

        RStrings.setINString(Locale.GERMANY, new RStrings.InRString() {
            @Override
            public void initRString(Map<String, String> map) {
                map.put(RStrings.Key_Setting, "Einstellungen");
                // An empty entry is expected not to replace the default text.
                map.put(RStrings.Key_Exit, "");
            }
        });
        assertEquals("Einstellungen", RStrings.get(RStrings.Key_Setting));
        assertEquals("退出", RStrings.get(RStrings.Key_Exit));

        initUnder(Locale.TAIWAN);
        assertEquals("設置", RStrings.get(RStrings.Key_Setting));
    }
}
