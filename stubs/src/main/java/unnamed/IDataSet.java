// Stand-in for a chart library (MPAndroidChart) interface that the project names in package
// unnamed, written from its caller (unnamed/BarDataSet overrides copy()).
package unnamed;

public interface IDataSet<T extends Entry> {
    IDataSet<T> copy();
}
