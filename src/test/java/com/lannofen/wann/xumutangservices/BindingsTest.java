/*
 * Checks every layout key in the private InnerLayoutIdLookup.sKeys map of the generated
 * DataBinderMapperImpl. For each one, inflating the layout id and binding the view with
 * DataBindingUtil must give a binding rooted at that view. The binding's class name must be the
 * layout name in CamelCase plus BindingImpl. Every public View field on the generated base class
 * must be non-null. Failures are collected per layout instead of stopping at the first, so one run
 * reports every broken layout.
 */
package com.lannofen.wann.xumutangservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every layout that DataBinderMapperImpl maps inflates through DataBindingUtil into its own binding. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViewsSet() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Class<?> lookup = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> tags = (Map<String, Integer>) keys.get(null);
        // The count pins how many layouts the mapper knows, so adding or removing a bound layout
        // changes this number.
        assertEquals(62, tags.size());
        List<String> fails = new ArrayList<>();
        for (Map.Entry<String, Integer> e : tags.entrySet()) {
            // Keys have the form "layout/name" plus a two-character suffix such as "_0", so both
            // ends are cut: "layout/activity_main_0" gives "activity_main".
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            try {
                View root = LayoutInflater.from(ctx).inflate(e.getValue(), null);
                ViewDataBinding b = DataBindingUtil.bind(root);
                assertSame(root, b.getRoot());
                StringBuilder camel = new StringBuilder();
                // For example, "activity_main" becomes "ActivityMain". An empty part, as from a
                // double underscore, would throw in charAt and end up in fails.
                for (String part : name.split("_")) {
                    camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                assertEquals(camel + "BindingImpl", b.getClass().getSimpleName());
                // The public view fields are declared on the generated abstract binding that the
                // Impl class extends, so they are read from the superclass. Because they are
                // public, get works without setAccessible.
                for (Field f : b.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                        assertNotNull(name + "." + f.getName(), f.get(b));
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable also collects assertion errors, so every remaining layout is
                // still tried.
                fails.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", fails), fails.isEmpty());
    }
}
