/*
 * Checks with Robolectric that the generated R class and the packaged resources agree: each id
 * resolves back to its own name, the manifest's application entry points at the expected label,
 * icon, banner and services version, and the AdsAttrs styleable reads attributes from a built set.
 */
package com.quanetec.dog.police.games;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
			for (var field : type.getFields()) {
				// The fields are static, so getInt takes null; getResourceName returns
				// "package:type/entry".
				String name = context.getResources().getResourceName(field.getInt(null));
				// Style names keep dots while their R fields use underscores, so a style named
				// Theme.X must match field Theme_X.
				assertEquals("com.quanetec.dog.police.games:" + type.getSimpleName() + "/" + field.getName(), name.replace("Theme.", "Theme_"));
			}
		}
	}

	@Test
	public void applicationTakesItsResources() throws Exception {
		var info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(context.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void adsAttrsReadsAnAttributeSet() {
		var a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
		// Only adSize and adUnitId were set, so adSizes must be absent.
		assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
	}
}
