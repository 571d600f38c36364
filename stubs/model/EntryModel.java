// Stand-in for DivKit: a class read only for its static fields.
package model;

public class EntryModel {
    public static EntryModel INSTANCE;
}
