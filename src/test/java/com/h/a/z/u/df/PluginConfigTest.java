/*
 * Robolectric tests of PluginConfig: loading the packaged config, the byte stream decrypt reads,
 * and the one-character-per-setting string. The tests share PluginConfig's static state, so each
 * one resets or restores what it touches.
 */
package com.h.a.z.u.df;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginConfigTest {

	@Test
	public void loadReadsTheShippedConfig() throws Exception {
		// Clears, through reflection since the field is private, the config an earlier test may
		// have loaded, so this test sees load's own result.
		Field confObject = PluginConfig.class.getDeclaredField("confObject");
		confObject.setAccessible(true);
		confObject.set(null, null);
		// Set true before load and checked after, so the packaged config must leave HAS_PAYMENT
		// on.
		PluginConfig.HAS_PAYMENT = true;
		PluginConfig.load(RuntimeEnvironment.getApplication());
		assertEquals("https://example.com/more-games", PluginConfig.CONF_MORE_URL);
		assertTrue(PluginConfig.HAS_PAYMENT);
		assertEquals(3600, PluginConfig.getConfObject().getInt("feature_time"));
	}

	@Test
	public void decryptShiftsEachByteBackByTheKey() {
		// Every payload byte is its character raised by 5, the key in the leading byte.
		byte[] stream = { 5, 0, 0, 0, 3, 'a' + 5, 'b' + 5, ' ' + 5 };
		assertEquals("ab", PluginConfig.decrypt(new ByteArrayInputStream(stream)));
		// A stream cut short after three bytes gives null rather than an exception.
		assertNull(PluginConfig.decrypt(new ByteArrayInputStream(new byte[] { 5, 0, 0 })));
	}

	@Test
	public void settingsAreOneDigitOrLetterEach() {
		String saved = PluginConfig.CONF_SETTING;
		try {
			PluginConfig.CONF_SETTING = "2b1";
			// A letter counts on from 9, so 'b' reads as 11 and '2' as 2.
			assertEquals(11, PluginConfig.getSetting(PluginConfig.SETTING_IDX.BANNER));
			assertEquals(2, PluginConfig.getSetting(PluginConfig.SETTING_IDX.CMB_TYPE));
			// The two writes replace the first and last characters of "2b1" and leave BANNER's 'b'
			// alone, giving "8b3".
			PluginConfig.setSetting(PluginConfig.SETTING_IDX.START_AD, PluginConfig.INTERSTITIAL_MODE.ADMOB);
			PluginConfig.setSetting(PluginConfig.SETTING_IDX.EXIT_AD, PluginConfig.INTERSTITIAL_MODE.HL_FRONT);
			assertEquals("8b3", PluginConfig.CONF_SETTING);
		} finally {
			// Restored because CONF_SETTING is static and the other tests read the shipped value.
			PluginConfig.CONF_SETTING = saved;
		}
	}
}
