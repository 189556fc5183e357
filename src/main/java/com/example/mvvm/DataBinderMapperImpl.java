// The data binding mapper the build generates for com.example.mvvm (stand-in): the module has no binding layouts.
package com.example.mvvm;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
