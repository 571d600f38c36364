/*
 * Error value that holds a category enum, a description and an argument array. The base class
 * returns -1 as its code and null as its domain, and subclasses such as GmaError override these.
 */
package scar.ads;

public class ScarError implements ScarErrorInfo {
    private Enum<?> _errorCategory;
    public String _description;
    public Object[] _errorArguments;

    public String getDescription() {
        return this._description;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }

    public int getCode() {
        return -1;
    }

    public String getDomain() {
        return null;
    }

    /**
     * The varargs array is stored by reference, not copied.
     */
    public ScarError(Enum<?> errorCategory, String description, Object... errorArguments) {
        this._errorCategory = errorCategory;
        this._description = description;
        this._errorArguments = errorArguments;
    }
}
