package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates; the data-binding compiler generates it in an
 * application module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltania.hzj.DataBinderMapperImpl());
  }
}
