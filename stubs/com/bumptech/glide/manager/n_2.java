// Stand-in for an R8-renamed Glide manager listener.
package com.bumptech.glide.manager;

public class n_2 {
}
