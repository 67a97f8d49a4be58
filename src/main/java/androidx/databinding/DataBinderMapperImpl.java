package androidx.databinding;

/**
 * The mapper that the data binding compiler writes into each app that uses data binding, and that
 * DataBindingUtil loads by this name: it merges the app's module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.midelor.util.DataBinderMapperImpl());
    }
}
