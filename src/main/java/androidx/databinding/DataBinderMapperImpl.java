// The mapper DataBindingUtil loads by name, in the shape the data-binding generator gives.
package androidx.databinding;

/**
 * Merges in the app module's mapper, so DataBindingUtil finds this app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calvevan.modrlcraftpack.DataBinderMapperImpl());
  }
}
