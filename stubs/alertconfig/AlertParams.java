// Stand-in for the top-banner alert library's options (not served): the same as alertstyle.AlertStyle, under the name most screens use.
package alertconfig;

public class AlertParams extends alertstyle.AlertStyle {
}
