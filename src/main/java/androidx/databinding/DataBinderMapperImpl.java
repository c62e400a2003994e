package androidx.databinding;

/** What the data-binding compiler generates for the app module: the app's mapper merged into DataBindingUtil's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.synolin.app.DataBinderMapperImpl());
    }
}
