/*
 * Tests MultiTypeHandler under Robolectric by checking what each call returns. It freezes a
 * ListSource's items into a FrozenList, builds a new ContainerExtractor on every call, and reads
 * the UI mode, screen density and SIM count from Android services. It also builds an al from a G0
 * and judges whether a throwable's stack passed through the analytics package.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.telephony.SubscriptionManager;

import collect.FrozenList;

import extractor.MediaExtractor;

import extractors.ContainerExtractor;

import formats.ListSource;

import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.al;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class MappingTest {
	@Test
	public void freezesListSourceItems() {
		ListSource source = new ListSource();
		List<String> items = new ArrayList<>(Arrays.asList("a", "b"));
		source.items = items;
		List<?> frozen = (List<?>) new MultiTypeHandler(16).apply(source);
		// Changing the source list after apply shows the result is a copy: it still holds only "a"
		// and "b".
		items.add("c");
		assertTrue(frozen instanceof FrozenList);
		assertEquals(Arrays.asList("a", "b"), frozen);
		assertThrows(UnsupportedOperationException.class, frozen::clear);
		// A bare List is not a ListSource, so apply is expected to fail the cast instead of
		// freezing it.
		assertThrows(ClassCastException.class, () -> new MultiTypeHandler(16).apply(items));
	}

	@Test
	public void createsAFreshExtractorOnEachCall() {
		MultiTypeHandler handler = new MultiTypeHandler(0);
		MediaExtractor[] first = handler.createExtractors();
		MediaExtractor[] second = handler.createExtractors();
		assertEquals(1, first.length);
		assertTrue(first[0] instanceof ContainerExtractor);
		// Separate instances mean no extractor state is shared between calls.
		assertNotSame(first[0], second[0]);
	}

	@Test
	public void analyticsKindsReachTheirStandIns() {
		Application application = RuntimeEnvironment.getApplication();
		UiModeManager uiModeManager = application.getSystemService(UiModeManager.class);
		shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_CAR);
		assertEquals(Configuration.UI_MODE_TYPE_CAR, new MultiTypeHandler(26).apply(uiModeManager));

		// The qualifier must be set before the activity is built so its resources use xhdpi, which
		// Android maps to 320 dpi.
		RuntimeEnvironment.setQualifiers("xhdpi");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(320, new MultiTypeHandler(28).apply(activity));

		SubscriptionManager subscriptionManager = application.getSystemService(SubscriptionManager.class);
		shadowOf(subscriptionManager).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
		assertEquals(1, new MultiTypeHandler(0).apply(subscriptionManager));

		G0 g0 = new G0();
		al fromA = new MultiTypeHandler(24).a(g0);
		al fromB = new MultiTypeHandler(0).a(g0);
		// madeBy names the Id factory that built each al: 'a' comes from Id.a and 'b' from Id.b.
		assertEquals(Arrays.asList('a', 'b'), Arrays.asList(fromA.madeBy, fromB.madeBy));
		assertSame(g0, fromB.g0);

		Throwable throwable = new IllegalStateException();
		assertFalse(new MultiTypeHandler(0).a(throwable));
		// A fresh exception's frames lie outside io.appmetrica.analytics, but this frame's class
		// name starts with it, so the next check expects true.
		throwable.setStackTrace(new StackTraceElement[] { new StackTraceElement("io.appmetrica.analytics.impl.Reporter", "report", null, 1) });
		assertTrue(new MultiTypeHandler(0).a(throwable));
	}
}
