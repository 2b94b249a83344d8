// Stand-in for the legacy AdMob SDK's ad request, an ad service that no registry serves.
package com.google.ads;

public class AdRequest {
}
