// Stand-in for an R8-renamed Glide manager interface with no member the app calls.
package com.bumptech.glide.manager;

public interface e_2 {
}
