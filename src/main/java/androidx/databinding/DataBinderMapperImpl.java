package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks, as the data binding compiler generates it: it adds the
 * app's mapper, which brings in the library mappers it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, DataBindingUtil finds no binding class for the app's layouts.
        addMapper(new com.raltevo.aitranslator.translateapp.DataBinderMapperImpl());
    }
}
