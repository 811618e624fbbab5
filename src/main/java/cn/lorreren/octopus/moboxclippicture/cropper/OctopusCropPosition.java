/*
 * Names the four corners of a crop rectangle.
 */
package cn.lorreren.octopus.moboxclippicture.cropper;

public enum OctopusCropPosition {
  TOP_LEFT, TOP_RIGHT,
  BOTTOM_LEFT, BOTTOM_RIGHT
}
