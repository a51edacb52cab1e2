// Stand-in for AdMob's RewardItem: the type of a reward, which never comes here.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
