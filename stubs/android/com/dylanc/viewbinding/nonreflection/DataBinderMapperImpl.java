// Stand-in for the data binding mapper generated for ViewBindingKTX nonreflection (com.dylanc.viewbinding.nonreflection) (not served): no binding layouts.
package com.dylanc.viewbinding.nonreflection;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
