<%@ include file="/common/head.jspf" %>
<%-- GetFrontAction "success": what the action holds, and a form for updateFront.action. --%>
<html>
<head><title>Get Front</title></head>
<body>
<h2>Get Front</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>IP</td><td><ww:property value="front.IP"/></td></tr>
  <tr><td>corbaPort</td><td><ww:property value="front.corbaPort"/></td></tr>
  <tr><td>defaultGateway</td><td><ww:property value="front.defaultGateway"/></td></tr>
  <tr><td>displayValue</td><td><ww:property value="front.displayValue"/></td></tr>
  <tr><td>elementType</td><td><ww:property value="front.elementType"/></td></tr>
  <tr><td>id</td><td><ww:property value="front.id"/></td></tr>
  <tr><td>name</td><td><ww:property value="front.name"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="front.parentID"/></td></tr>
  <tr><td>provisioned</td><td><ww:property value="front.provisioned"/></td></tr>
  <tr><td>status</td><td><ww:property value="front.status"/></td></tr>
  <tr><td>submask</td><td><ww:property value="front.submask"/></td></tr>
  <tr><td>time</td><td><ww:property value="front.time"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="front.timeStamp"/></td></tr>
  <tr><td>type</td><td><ww:property value="front.type"/></td></tr>
  <tr><td>userId</td><td><ww:property value="front.userId"/></td></tr>
  <tr><td>x</td><td><ww:property value="front.x"/></td></tr>
  <tr><td>y</td><td><ww:property value="front.y"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/front/updateFront.action" method="post">
<input type="hidden" name="front.id" value="<ww:property value="front.id"/>"/>
<input type="hidden" name="front.timeStamp" value="<ww:property value="front.timeStamp"/>"/>
<input type="hidden" name="front.provisioned" value="<ww:property value="front.provisioned"/>"/>
<table>
  <tr><td>Name</td><td><input type="text" name="front.name" value="<ww:property value="front.name"/>"/></td></tr>
  <tr><td>IP</td><td><input type="text" name="front.IP" value="<ww:property value="front.IP"/>"/></td></tr>
  <tr><td>CORBA port</td><td><input type="text" name="front.corbaPort" value="<ww:property value="front.corbaPort"/>"/></td></tr>
  <tr><td>Default gateway</td><td><input type="text" name="front.defaultGateway" value="<ww:property value="front.defaultGateway"/>"/></td></tr>
  <tr><td>Subnet mask</td><td><input type="text" name="front.submask" value="<ww:property value="front.submask"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
