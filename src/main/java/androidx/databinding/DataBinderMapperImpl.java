package androidx.databinding;

/**
 * The app's root data-binding mapper (normally generated): DataBindingUtil loads it by this name and
 * it merges the app module's mapper, which in turn brings in the mappers of the libraries it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.dream11.DataBinderMapperImpl());
  }
}
