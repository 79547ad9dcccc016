/*
 * Builds the top-level data-binding mapper with one registered delegate module mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands every layout lookup to the app's mapper, which in
 * turn collects the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registered in the constructor, so the delegate is present before the first lookup.
    addMapper(new com.seldelix.new_videoedit_5.DataBinderMapperImpl());
  }
}
