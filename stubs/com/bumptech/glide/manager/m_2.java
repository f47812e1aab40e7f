// Stand-in for an R8-renamed Glide interface with no member called through it.
package com.bumptech.glide.manager;

public interface m_2 {
}
