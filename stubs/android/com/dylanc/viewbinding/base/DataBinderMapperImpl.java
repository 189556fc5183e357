// Stand-in for the data binding mapper generated for ViewBindingKTX base (com.dylanc.viewbinding.base) (not served): no binding layouts.
package com.dylanc.viewbinding.base;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
