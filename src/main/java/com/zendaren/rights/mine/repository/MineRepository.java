/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.zendaren.rights.mine.repository;

public class MineRepository  {
}
