package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands each lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drasadex.potluck.DataBinderMapperImpl());
  }
}
