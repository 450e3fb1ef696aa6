/*
 * The constructor adds one thing, a single mapper name, so every layout lookup goes through
 * MergedDataBinderMapper's handling of that name. The constructor is package-private, so only code
 * in androidx.databinding can create the instance.
 */
package androidx.databinding;

/**
 * The app's root data-binding mapper (normally generated): DataBindingUtil loads it by this name and
 * it merges the app module's mapper, which in turn brings in the mappers of the libraries it names.
 * The app module's mapper is named by its package, so MergedDataBinderMapper loads it on the first
 * layout it does not know yet; the mapper is not in the build until the bindings it names compile,
 * and until then DataBindingUtil still works for bindings made directly (getBinding, executePendingBindings).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.app.dream11");
  }
}
