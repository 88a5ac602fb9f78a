/*
 * Checks that sample_t and sample_array_t values survive an encode then decode, or a deepClone,
 * with their type string and property bag intact, and that sample_array_t.addAll inserts at a
 * given index or appends. Each test builds its samples from the bag helper or from a type string
 * alone.
 */
package com.melsaro.infra.drvtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melsaro.infra.xdr_utils.PropertyBag;
import com.melsaro.infra.xdr_utils.Variant;
import org.junit.Test;

public class SampleTest {

    /**
     * Builds a bag holding "temp" as an int Variant and "unit" as a string Variant, kept in that
     * put order.
     */
    private static PropertyBag bag(int temp, String unit) {
        PropertyBag b = new PropertyBag();
        b.put("temp", new Variant(temp));
        b.put("unit", new Variant(unit));
        return b;
    }

    @Test
    public void sampleRoundTripKeepsPropertyBagAndUnsetField() throws Exception {
        // Encodes a fully set sample to bytes and decodes a new one from them, so every field
        // below has been through the wire format.
        sample_t back = sample_t.decode(new sample_t("thermo", bag(31, "C")).encode());
        assertEquals("thermo", back.get_type());
        assertEquals(31, back.get_property_bag().get("temp").get());
        assertEquals("C", back.get_property_bag().get("unit").get());

        // A sample built from the type alone is expected to keep its property bag unset after
        // deepClone, not to gain an empty one.
        sample_t bare = new sample_t("bare").deepClone();
        assertTrue(bare.is_type_set());
        assertFalse(bare.is_property_bag_set());
    }

    @Test
    public void sampleArrayRoundTripKeepsBothSamples() throws Exception {
        sample_array_t a = new sample_array_t(new sample_t[] {
            new sample_t("thermo", bag(31, "C")), new sample_t("hygro", bag(40, "%")) });
        sample_t[] back = sample_array_t.decode(a.encode()).get();
        assertEquals(2, back.length);
        assertEquals("hygro", back[1].get_type());
        // Variant.equals compares only the held values, so a fresh Variant(40) matches the decoded
        // one.
        assertEquals(new Variant(40), back[1].get_property_bag().get("temp"));
        assertEquals(new Variant("C"), back[0].get_property_bag().get("unit"));
    }

    @Test
    public void addAllInsertsAtIndexAndAppendsWithout() {
        sample_array_t a = new sample_array_t(new sample_t[] { new sample_t("a"), new sample_t("d") });
        // Inserting [b, c] at index 1 of [a, d] gives [a, b, c, d], which the next lines check.
        a.addAll(1, new sample_array_t(new sample_t[] { new sample_t("b"), new sample_t("c") }));
        sample_t[] u = a.get();
        assertEquals(4, u.length);
        assertEquals("b", u[1].get_type());
        assertEquals("c", u[2].get_type());
        assertEquals("d", u[3].get_type());
        // With no index, addAll appends, so "e" lands at index 4 after the four existing samples.
        a.addAll(new sample_array_t(new sample_t[] { new sample_t("e") }));
        assertEquals("e", a.get(4).get_type());
    }
}
