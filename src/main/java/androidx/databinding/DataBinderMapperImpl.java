/*
 * Creating an instance registers the app's com.velveza.base mapper, so layout lookups reach it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by name; it hands on to the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velveza.base.DataBinderMapperImpl());
  }
}
