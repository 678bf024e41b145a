<%@ include file="/common/head.jspf" %>
<%-- GetAllSyslogAction's "success": the query form (user: getAllUser's; action, module and object type: the
     texts of conf/syslog/syslog_<pf>.xml; dates yyyy-MM-dd), its pages, and the log entries, each row with a
     radio id to open it (getSyslog.action). --%>
<html>
<head><title>Syslog</title></head>
<body>
<h2>Syslog</h2>
<ww:action name="'getAllUser'" namespace="'/system/user'" id="userList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/syslog/getAllSyslog.action" method="post">
<table>
  <tr><td>User</td><td><select name="users"><option value="">all</option><ww:iterator value="#userList.users"><option value="<ww:property value="ID"/>"<ww:if test="ID == users"> selected="selected"</ww:if>><ww:property value="userId"/></option></ww:iterator></select></td></tr>
  <tr><td>Action</td><td><select name="actions"><option value="">all</option><ww:iterator value="@com.pelromex.mcwill.ems.util.Syslog.SyslogConst@getActions()"><option value="<ww:property value="getProperty('ID')"/>"<ww:if test="getProperty('ID') == '' + actions"> selected="selected"</ww:if>><ww:property value="getProperty('description')"/></option></ww:iterator></select></td></tr>
  <tr><td>Module</td><td><select name="modules"><option value="">all</option><ww:iterator value="@com.pelromex.mcwill.ems.util.Syslog.SyslogConst@getModules()"><option value="<ww:property value="getProperty('ID')"/>"<ww:if test="getProperty('ID') == '' + modules"> selected="selected"</ww:if>><ww:property value="getProperty('description')"/></option></ww:iterator></select></td></tr>
  <tr><td>Object type</td><td><select name="objtype"><option value="">all</option><ww:iterator value="@com.pelromex.mcwill.ems.util.Syslog.SyslogConst@getObjTypes()"><option value="<ww:property value="getProperty('ID')"/>"<ww:if test="getProperty('ID') == '' + objtype"> selected="selected"</ww:if>><ww:property value="getProperty('description')"/></option></ww:iterator></select></td></tr>
  <tr><td>Object id (hex)</td><td><input type="text" name="objid" value="<ww:property value="objid"/>"/></td></tr>
  <tr><td>From</td><td><input type="text" name="startTime" value="<ww:property value="startTime"/>"/></td></tr>
  <tr><td>To</td><td><input type="text" name="endTime" value="<ww:property value="endTime"/>"/></td></tr>
</table>
<input type="submit" value="Query"/>
<ww:if test="pages > 1">Page <ww:property value="pageIndex"/> / <ww:property value="pages"/> (<ww:property value="records"/>)
  <ww:if test="previse"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex - 1"/>">Previous</button></ww:if>
  <ww:if test="next"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex + 1"/>">Next</button></ww:if></ww:if>
</form>
<form action="<%= request.getContextPath() %>/syslog/getSyslog.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>User</th><th>Action</th><th>Module</th><th>Summary</th><th>Time</th><th>Object type</th><th>Object id</th><th>Description</th></tr>
<ww:iterator value="syslogs" status="row">
  <tr><td><input type="radio" name="id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<input type="submit" value="Get Syslog"/>
</form>
</body>
</html>
