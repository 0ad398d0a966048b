/*
 * Holds Android animation resource ids as public int constants, one per animation or interpolator,
 * for other code to pass wherever an animation id is expected. There are no methods and no mutable
 * state, and nothing here loads the resources. The values only have meaning as keys into the app's
 * compiled resource table.
 */
package au.com.velnelor.express.vowifi.authentication;

/**
 * Animation resource ids.
 */

public final class AnimResources {
    /**
     * Ids rise by one in declaration order from abc_fade_in to slide_out_right. A new entry needs
     * a value that no other entry uses, since a duplicate would make two names resolve to the same
     * resource.
     */
    public static final int abc_fade_in=0x7f040000;
    public static final int abc_fade_out=0x7f040001;
    public static final int abc_slide_in_bottom=0x7f040002;
    public static final int abc_slide_in_top=0x7f040003;
    public static final int abc_slide_out_bottom=0x7f040004;
    public static final int abc_slide_out_top=0x7f040005;
    public static final int accelerate_interpolator=0x7f040006;
    public static final int collapse_down=0x7f040007;
    public static final int collapse_up=0x7f040008;
    public static final int decelerate_interpolator=0x7f040009;
    public static final int expand_down=0x7f04000a;
    public static final int expand_up=0x7f04000b;
    public static final int fade_in=0x7f04000c;
    public static final int fade_out=0x7f04000d;
    public static final int grow_down=0x7f04000e;
    public static final int grow_from_bottom=0x7f04000f;
    public static final int grow_from_top=0x7f040010;
    public static final int grow_from_topleft_to_bottomright=0x7f040011;
    public static final int grow_in_left=0x7f040012;
    public static final int grow_in_right=0x7f040013;
    public static final int grow_up=0x7f040014;
    /**
     * none is a real id in the same sequence, not zero, so a check for zero will not treat it as
     * an absent animation.
     */
    public static final int none=0x7f040015;
    public static final int push_down_in=0x7f040016;
    public static final int push_down_out=0x7f040017;
    public static final int push_up_in=0x7f040018;
    public static final int push_up_out=0x7f040019;
    public static final int rotate=0x7f04001a;
    public static final int scale_in=0x7f04001b;
    public static final int scale_out=0x7f04001c;
    public static final int shrink_down=0x7f04001d;
    public static final int shrink_from_bottom=0x7f04001e;
    public static final int shrink_from_bottomright_to_topleft=0x7f04001f;
    public static final int shrink_from_top=0x7f040020;
    public static final int shrink_out_left=0x7f040021;
    public static final int shrink_out_right=0x7f040022;
    public static final int shrink_up=0x7f040023;
    public static final int slide_in_left=0x7f040024;
    public static final int slide_in_right=0x7f040025;
    public static final int slide_in_up=0x7f040026;
    public static final int slide_out_down=0x7f040027;
    public static final int slide_out_left=0x7f040028;
    public static final int slide_out_right=0x7f040029;
}
