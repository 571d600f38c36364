// Stand-in for DivKit: a class read only for its static fields.
package app.validation2;

import pp.b_2;

public class ToggleRule {
    public static b_2<Boolean> ENABLED_DEFAULT;
}
