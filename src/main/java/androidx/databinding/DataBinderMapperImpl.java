package androidx.databinding;

/**
 * The app's merged mapper: DataBindingUtil creates this one and asks it for every binding. It holds the
 * app module's mapper, which in turn lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The app module's mapper is the only one added here; DataBindingUtil reaches the other modules'
   * mappers through it.
   */
  DataBinderMapperImpl() {
    addMapper(new co.obdedex.pinto.DataBinderMapperImpl());
  }
}
