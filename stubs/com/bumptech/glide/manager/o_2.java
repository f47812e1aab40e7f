// Stand-in for an R8-renamed Glide manager interface with no member called through it.
package com.bumptech.glide.manager;

public interface o_2 {
}
