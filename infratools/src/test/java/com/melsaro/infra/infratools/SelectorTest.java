/*
 * Checks selector types through encode then decode and deepClone: a basic selector, an in
 * selector, nested AND and OR lists, and failure on a bad discriminant or an unset union. It also
 * checks addAll, indexOf and lastIndexOf on selector_variants_t and selector_array_t.
 */
package com.melsaro.infra.infratools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melsaro.infra.xdr.XDRException;
import com.melsaro.infra.xdr_utils.Variant;
import org.junit.Test;

public class SelectorTest {

    /**
     * Shared in selector: key "site" with the values "a" and "b", and no op given.
     */
    private static in_selector_t siteIn() {
        return new in_selector_t("site",
                new selector_variants_t(new Variant[] { new Variant("a"), new Variant("b") }));
    }

    @Test
    public void basicSelectorRoundTrip() throws Exception {
        basic_selector_t back = basic_selector_t.decode(
                new basic_selector_t("temp", SELECTOR_OP.OP_GT, new Variant(30)).encode());
        assertEquals("temp", back.get_key());
        assertEquals(SELECTOR_OP.OP_GT, back.get_op());
        assertEquals(30, back.get_val().get());
    }

    @Test
    public void inSelectorRoundTripFindsDecodedVariants() throws Exception {
        // After deepClone the op stays unset, since the constructor used here takes only a key and
        // values.
        in_selector_t back = siteIn().deepClone();
        assertEquals("site", back.get_key());
        assertFalse(back.is_op_set());
        // Lookup works on a decoded copy because Variant equality compares values, not identity.
        assertEquals(1, back.get_vals().indexOf(new Variant("b")));
        assertFalse(back.get_vals().contains(new Variant("c")));
    }

    @Test
    public void selectorNestsAndOrLists() throws Exception {
        selector_array_t or = new selector_array_t(new selector_t[] {
            new selector_t().set_in_sel(siteIn()),
            new selector_t().set_basic_sel(new basic_selector_t("temp", SELECTOR_OP.OP_LT, new Variant(0))) });
        // The OR list becomes the second child of the AND list, so the encoded form nests one list
        // inside another.
        selector_t and = new selector_t().set_and_sel(new selector_array_t(new selector_t[] {
            new selector_t().set_basic_sel(new basic_selector_t("name", SELECTOR_OP.OP_STRING_WILDCARD, new Variant("dev*"))),
            new selector_t().set_or_sel(or) }));

        selector_t back = selector_t.decode(and.encode());
        // Only the arm that was set on the outer selector should read as set after decoding.
        assertTrue(back.is_and_sel_set());
        assertFalse(back.is_or_sel_set());
        selector_t[] ands = back.get_and_sel().get();
        assertEquals(new Variant("dev*"), ands[0].get_basic_sel().get_val());
        assertTrue(ands[1].is_or_sel_set());
        selector_t[] ors = ands[1].get_or_sel().get();
        assertTrue(ors[0].is_in_sel_set());
        assertEquals("site", ors[0].get_in_sel().get_key());
        assertEquals(SELECTOR_OP.OP_LT, ors[1].get_basic_sel().get_op());
    }

    @Test
    public void unknownDiscriminantAndUnselectedUnionRaiseXDRException() {
        // These four bytes read as the discriminant 9, and decoding is expected to throw
        // XDRException for it.
        assertThrows(XDRException.class, () -> selector_t.decode(new byte[] { 0, 0, 0, 9 }));
        // A selector with no arm chosen reports every arm unset and is expected to refuse to
        // encode.
        selector_t none = new selector_t();
        assertFalse(none.is_basic_sel_set());
        assertThrows(XDRException.class, none::encode);
    }

    @Test
    public void addAllInsertsAtIndexAndAppendsWithout() {
        selector_variants_t v = new selector_variants_t(new Variant[] { new Variant("a"), new Variant("d") });
        // Inserting [b, c] at 1 of [a, d] gives [a, b, c, d], so "b" is at 1 and "d" at 3.
        v.addAll(1, new selector_variants_t(new Variant[] { new Variant("b"), new Variant("c") }));
        assertEquals(4, v.get().length);
        assertEquals(1, v.indexOf(new Variant("b")));
        assertEquals(3, v.indexOf(new Variant("d")));
        // Appending siteIn's [a, b] gives [a, b, c, d, a, b], so the last "b" is at index 5.
        v.addAll(siteIn().get_vals());
        assertEquals(5, v.lastIndexOf(new Variant("b")));

        selector_t first = new selector_t().set_in_sel(siteIn());
        // An empty AND list is enough to mark this element as an AND selector.
        selector_t last = new selector_t().set_and_sel(new selector_array_t());
        selector_array_t s = new selector_array_t(new selector_t[] { first, last });
        // Inserting two selectors at index 1 of [in, and] gives [in, basic, or, and].
        s.addAll(1, new selector_array_t(new selector_t[] {
            new selector_t().set_basic_sel(new basic_selector_t("temp", SELECTOR_OP.OP_GT, new Variant(30))),
            new selector_t().set_or_sel(new selector_array_t()) }));
        selector_t[] u = s.get();
        assertEquals(4, u.length);
        assertTrue(u[1].is_basic_sel_set());
        assertTrue(u[2].is_or_sel_set());
        assertTrue(u[3].is_and_sel_set());
    }
}
