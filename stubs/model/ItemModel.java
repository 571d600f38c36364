// Stand-in for DivKit: a class read only for its static fields.
package model;

public class ItemModel {
    public static class Defaults {
        public static Defaults INSTANCE;
    }
}
