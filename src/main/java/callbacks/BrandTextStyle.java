/*
 * Declares one getter through which an implementer reports its preferred brand text color.
 */
package callbacks;

public interface BrandTextStyle {

    int getPreferredBrandTextColor();
}
