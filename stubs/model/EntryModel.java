// Stand-in for DivKit (shrunk and renamed in the app): a class read only for its static fields.
package model;

public class EntryModel {
    public static EntryModel INSTANCE;
}
