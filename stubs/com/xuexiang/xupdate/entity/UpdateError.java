// Stand-in for XUpdate's UpdateError.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
}
