// Stand-in for the data binding runtime (not served): the app-level mapper the build generates, over the app's own com.jalvilia.storyon.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app mapper brings in the library mappers through its collectDependencies().
        addMapper(new com.jalvilia.storyon.DataBinderMapperImpl());
    }
}
