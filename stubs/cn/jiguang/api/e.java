// Stand-in for the JPush (Jiguang) SDK type cn.jiguang.api.e: only the type of an unused field.
package cn.jiguang.api;

public class e {
}
