// Stand-in for Glide's SupportRequestManagerFragment as its holder prints it (R8-renamed).
package com.bumptech.glide.manager;

public class q_2 {
}
